/*
 * Abstract streaming sink operator: a subclass receives a DStreamWithSchema together with the
 * JavaStreamingContext and Configuration parameters, persists that data, and returns nothing.
 */
package iie.udps.api.streaming;

import java.io.Serializable;

import org.apache.hadoop.conf.Configuration;
import org.apache.spark.streaming.api.java.JavaStreamingContext;

public abstract class StoreOp implements Serializable {

    /**
     * An explicit serialVersionUID keeps Java deserialization from rejecting instances after
     * compatible changes to this class.
     */
    private static final long serialVersionUID = 6612375645495078109L;

    /**
     * 算子运行入口方法。
     *
     * @param javaStreamingContext {@link JavaStreamingContext}
     * @param parameters           授权自定义参数
     * @param dStream              需要被落地的数据
     */
    public abstract void store(JavaStreamingContext javaStreamingContext, Configuration parameters, DStreamWithSchema dStream);
}
