package unnamed

// The cloud disk's objects as the two CloudDiskServiceMocks name them: the local one by these
// names, the SaaS one by the Saas ones: SaasCloudDiskComment, SaasCloudDiskFolderInfo,
// SaasCloudDiskFile and SaasCloudDiskTypes's nested refs.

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

class SaasCloudDiskTypes {
    class ModifyFolderRequest
    class FolderRef
    class ObjectRef
    class PinyinSearchResult
}
