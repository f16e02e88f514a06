/*
 * Turns a byte archive into entries sorted by type id and passes each entry to the processor
 * registered for that id. Each processor's result pair is collected into a map. Processors are
 * built once per engine in init and keyed by the id each one reports, so two with the same id
 * leave only the later one. run fetches bytes from the current data provider on an IO executor and
 * feeds them through processData, but it keeps no result. Entries with no processor are skipped,
 * and a failure in one entry is logged without stopping the rest.
 */
package com.tencent.wxfun.data

import com.tencent.wxfun.data.common.ArchiveEntry
import com.tencent.wxfun.data.common.EntryType
import com.tencent.wxfun.data.common.StringContainer
import com.tencent.wxfun.data.define.IMutableResources
import com.tencent.wxfun.data.reader.BinaryDataArchiveReaderImpl
import com.tencent.wxfun.data.resource.EntryProcessor
import com.tencent.wxfun.data.resource.ImageResourceDataProcessor
import com.tencent.wxfun.data.resource.LayoutConfigDataProcessor
import com.tencent.wxfun.data.resource.PrivateStringPoolDataProcessor
import com.tencent.wxfun.data.resource.StringPoolDataProcessor
import com.tencent.wxfun.monitor.VLog
import com.tencent.wxfun.task.Executors

class WxFunDataEngineCore(val resourcePool: IMutableResources, val stringPool: StringContainer) {

    companion object {
        private const val TAG = "WxFunDataEngineCore"

        /**
         * Scans until the first entry with the private string pool id is found, and returns false
         * for an empty list.
         */
        fun hasPrivateString(dataList: List<ArchiveEntry>): Boolean {
            var result = false
            for (item in dataList) {
                if (item.type == EntryType.PRIVATE_STRING_POOL.typeId) {
                    result = true
                    break
                }
            }
            return result
        }

        /**
         * Reads entries until the reader has none left. sortBy is stable, so entries that share a
         * type keep their archive order.
         */
        fun processDataToEntry(bytes: ByteArray): List<ArchiveEntry> {
            val reader = BinaryDataArchiveReaderImpl()
            reader.open(bytes)
            val pendingParseEntry = mutableListOf<ArchiveEntry>()
            while (reader.hasNext()) {
                pendingParseEntry.add(reader.readNext())
            }
            if (pendingParseEntry.size > 1) {
                // Sorted by type id: the private string pool comes first,
                // the public string pool second, then the other resources.
                pendingParseEntry.sortBy {
                    it.type
                }
            }
            return pendingParseEntry
        }
    }

    /**
     * Constructor references, which init invokes so that each engine gets its own processor
     * instances.
     */
    private val REGISTERED_RESOURCE_TYPE = arrayOf(
        ::LayoutConfigDataProcessor,
        ::ImageResourceDataProcessor,
        ::StringPoolDataProcessor,
        ::PrivateStringPoolDataProcessor
    )

    private val entryProcessorMap = hashMapOf<Int, EntryProcessor>()

    init {
        REGISTERED_RESOURCE_TYPE.forEach {
            val p = it.invoke()
            entryProcessorMap[p.currentEntryTypeID()] = p
        }
    }

    private fun requestNetwork(): ByteArray {
        val param = DataRequestParams()
        return PlatformAbilityHolder.currentDataProvider().load(param)
    }

    fun processData(bytes: ByteArray): Map<Int, String> {
        return processDataWithEntry(processDataToEntry(bytes))
    }

    fun processDataWithEntry(dataList: List<ArchiveEntry>): Map<Int, String> {
        val resMap = hashMapOf<Int, String>()
        val processData = { type: Int, header: ByteArray, data: ByteArray ->
            entryProcessorMap[type]?.onReceiveData(resourcePool, stringPool, header, data)
        }
        dataList.forEach {
            try {
                // This is null when no processor is registered for the type, so that entry adds
                // nothing to the map.
                val process = processData(it.type, it.header, it.data)
                // If a later entry in dataList yields a key already present, it overwrites the
                // earlier value.
                process?.let { (k, v) ->
                    resMap[k] = v
                }
            } catch (e: Exception) {
                VLog.e(TAG, "process type ${it.type} failed", e)
            }
        }
        return resMap
    }

    fun run() {
        // run returns before the load finishes, and the map from processData is dropped.
        Executors.runOnIO {
            requestNetwork().let {
                processData(it)
            }
        }
    }
}
