package unnamed

// The cloud disk's objects as the two CloudDiskServiceMocks name them: the local one by these
// names, the SaaS one by SaasCloudDiskComment (comment), SaasCloudDiskFolderInfo (folder info), SaasCloudDiskFile (file) and yy2's nested refs.

/** References into the cloud disk. */
class CloudDiskTypes {
    class FolderRef
    class ModifyFolderRequest
    class ObjectRef
}

class CloudDiskFile

class CloudDiskComment

class CloudDiskFolderInfo

class SaasCloudDiskComment

class SaasCloudDiskFolderInfo

class SaasCloudDiskFile

class yy2 {
    class d
    class e
    class g
    class l
}
