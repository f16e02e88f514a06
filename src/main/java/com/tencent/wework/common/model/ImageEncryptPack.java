package com.tencent.wework.common.model;

/** The decryption data of an encrypted image: its key and the file it belongs to. */
public class ImageEncryptPack {
    public String aesKey;
    public String fileId;
}
