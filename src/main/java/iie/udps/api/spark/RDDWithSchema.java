/*
 * Bundles a JavaRDD of rows with the StructType naming and typing their fields, so batch load,
 * transform and store steps can pass data and its layout as one immutable value.
 */
package iie.udps.api.spark;

import java.io.Serializable;

import org.apache.spark.api.java.JavaRDD;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.types.StructType;

/**
 * 算子之间传递的数据：行数据及其结构。
 */
public class RDDWithSchema implements Serializable {

    private static final long serialVersionUID = 2836407754071163519L;

    private final JavaRDD<Row> rdd;

    private final StructType schema;

    /**
     * @param rdd    行数据
     * @param schema 行中各字段的名称与类型
     */
    public RDDWithSchema(JavaRDD<Row> rdd, StructType schema) {
        // Both values are stored as given, with no check that the schema matches the fields the
        // rows actually hold.
        this.rdd = rdd;
        this.schema = schema;
    }

    /**
     * @return 行数据
     */
    public JavaRDD<Row> getRdd() {
        return rdd;
    }

    /**
     * @return 行中各字段的名称与类型
     */
    public StructType getSchema() {
        return schema;
    }
}
