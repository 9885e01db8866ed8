/*
 * Pairs a JavaDStream of rows with the StructType describing each row, so streaming load,
 * transform and store steps share one immutable value. The schema applies to every RDD the stream
 * produces.
 */
package iie.udps.api.streaming;

import java.io.Serializable;

import org.apache.spark.sql.Row;
import org.apache.spark.sql.types.StructType;
import org.apache.spark.streaming.api.java.JavaDStream;

/**
 * 流式算子之间传递的数据流：行数据流及其结构。
 */
public class DStreamWithSchema implements Serializable {

    private static final long serialVersionUID = -5127730415987302641L;

    private final JavaDStream<Row> dStream;

    private final StructType schema;

    /**
     * @param dStream 行数据流
     * @param schema  行中各字段的名称与类型
     */
    public DStreamWithSchema(JavaDStream<Row> dStream, StructType schema) {
        // The stream and schema are kept as passed, and nothing checks that rows emitted later
        // match the schema.
        this.dStream = dStream;
        this.schema = schema;
    }

    /**
     * @return 行数据流
     */
    public JavaDStream<Row> getDStream() {
        return dStream;
    }

    /**
     * @return 行中各字段的名称与类型
     */
    public StructType getSchema() {
        return schema;
    }
}
