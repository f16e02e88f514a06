package com.tencent.wxfun.data.define

import com.tencent.wxfun.platform.api.IResources

/**
 * A pool of a template's resources: what views look up, layouts by id or view key, and the
 * entries that archives and JSON cards submit.
 */
interface IResourcesPool : IResources, ILayoutResources, IMutableResources
