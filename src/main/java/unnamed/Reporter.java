package unnamed;

import com.tencent.wework.statistics.SS;

/** Reports a protobuf-encoded record under its report id. */
public final class Reporter {
    private Reporter() {
    }

    public static void report(int id, byte[] data) {
        SS.reportBytes(id, data);
    }
}
