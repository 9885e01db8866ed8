package iie.udps.api.spark;

import java.io.Serializable;

import org.apache.hadoop.conf.Configuration;
import org.apache.spark.api.java.JavaSparkContext;

/**
 * 数据落地算子。
 */
public abstract class StoreOp implements Serializable {

    /**
     * Fixed so recompiled classes still deserialize earlier instances; changing it makes that
     * deserialization fail.
     */
    private static final long serialVersionUID = 4203348313448761469L;

    /**
     * 算子运行入口方法。
     *
     * @param javaSparkContext {@link JavaSparkContext}
     * @param parameters       授权自定义参数
     * @param res              需要被落地的数据
     */
    public abstract void store(JavaSparkContext javaSparkContext, Configuration parameters, RDDWithSchema res);
}
