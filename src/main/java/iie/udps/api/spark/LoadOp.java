package iie.udps.api.spark;

import java.io.Serializable;

import org.apache.hadoop.conf.Configuration;
import org.apache.spark.api.java.JavaSparkContext;

/**
 * 入口算子抽象类。
 */
public abstract class LoadOp implements Serializable {

    /**
     * Fixed UID keeps serialized instances readable after recompiling; changing it makes
     * deserializing existing instances fail. Subclass fields must also be serializable or
     * transient.
     */
    private static final long serialVersionUID = -4810093850347548583L;

    /**
     * 算子运行入口方法。
     *
     * @param javaSparkContext {@link JavaSparkContext}
     * @param parameters       授权自定义参数
     * @param runtimeArgs      算子运行时参数
     * @return 运行结果
     */
    public abstract RDDWithSchema load(JavaSparkContext javaSparkContext, Configuration parameters, String[] runtimeArgs);

    /**
     * 算子运行入口方法。
     *
     * @param javaSparkContext {@link JavaSparkContext}
     * @param parameters       授权自定义参数
     * @return 运行结果
     */
    public abstract RDDWithSchema load(JavaSparkContext javaSparkContext, Configuration parameters);
}
