package com.tencent.mm.androidcov

import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File
import java.nio.file.Files

class CoverageDataTest {

    @Test
    fun recordedLinesAndMethodsReachTheirFiles() {
        val dir = Files.createTempDirectory("cov").toFile()
        val covFile = File(dir, "cov.txt")
        System.setProperty("covfile", covFile.path)
        System.setProperty("chainfile", dir.path)
        System.setProperty("covlogfile", File(dir, "log.txt").path)

        CoverageData.saveLineIncremental(12, "a.B", 7, "r1")
        CoverageData.saveLineIncremental(12, "a.B", 7, "r1")
        CoverageData.saveLineIncremental(13, "a.B", 9, "r1")
        CoverageData.saveMethodName("a.B.run", "1.0")

        val deadline = System.currentTimeMillis() + 5000
        // The chain file's name is not fixed; any file in dir whose name contains "_local_chain_"
        // counts.
        fun chainFile() = dir.listFiles { f -> f.name.contains("_local_chain_") }?.firstOrNull()
        while ((!covFile.exists() || chainFile() == null) && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
        }
        val line = covFile.readText()
        assertTrue(line, line.startsWith("r1\ta.B\t") && line.contains("7,") && line.contains("9,"))
        assertTrue(chainFile() != null)
    }
}
