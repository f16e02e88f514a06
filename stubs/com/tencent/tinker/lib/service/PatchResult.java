// Stand-in for Tinker's PatchResult (the maker's hot-patch SDK): the outcome of one patch install.
package com.tencent.tinker.lib.service;

import java.io.Serializable;

public class PatchResult implements Serializable {
    public boolean isSuccess;
    public String rawPatchFilePath;
}
