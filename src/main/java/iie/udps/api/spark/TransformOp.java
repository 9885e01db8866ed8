package iie.udps.api.spark;

import java.io.Serializable;
import java.util.List;

import org.apache.hadoop.conf.Configuration;
import org.apache.spark.api.java.JavaSparkContext;

/**
 * Spark 算子转换应用。
 */
public abstract class TransformOp implements Serializable {

    /**
     * Subclasses inherit Serializable, so any field they add must be serializable or transient for
     * instances to serialize.
     */
    private static final long serialVersionUID = 1444706869180116973L;

    /**
     * 算子运行入口方法。
     *
     * @param javaSparkContext {@link JavaSparkContext}
     * @param parameters       授权自定义参数
     * @param args             数据源被封装存储在 链表中
     * @return 运行结果
     */
    public abstract List<RDDWithSchema> transform(JavaSparkContext javaSparkContext, Configuration parameters, List<RDDWithSchema> args);
}
