/*
 * Abstract streaming source operator: a subclass builds a DStreamWithSchema from a
 * JavaStreamingContext and Configuration parameters.
 */
package iie.udps.api.streaming;

import java.io.Serializable;

import org.apache.hadoop.conf.Configuration;
import org.apache.spark.streaming.api.java.JavaStreamingContext;

public abstract class LoadOp implements Serializable {

    /**
     * A fixed version id lets Java serialization accept instances across recompiles of a
     * compatible class.
     */
    private static final long serialVersionUID = 6201901563623569626L;

    /**
     * 算子运行入口方法。
     *
     * @param javaStreamingContext {@link JavaStreamingContext}
     * @param parameters           授权自定义参数
     * @return 运行结果
     */
    public abstract DStreamWithSchema load(JavaStreamingContext javaStreamingContext, Configuration parameters);
}
