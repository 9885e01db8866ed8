package iie.udps.api.streaming;

import java.io.Serializable;
import java.util.List;

import org.apache.hadoop.conf.Configuration;
import org.apache.spark.streaming.api.java.JavaStreamingContext;

/**
 * Takes and returns lists of streams, so one transform can consume several inputs and produce
 * several outputs.
 */
public abstract class TransformOp implements Serializable {

    private static final long serialVersionUID = 3655484892882276916L;

    /**
     * 算子运行入口方法。
     *
     * @param javaStreamingContext {@link JavaStreamingContext}
     * @param parameters           授权自定义参数
     * @param args                 数据源被封装存储在 链表中
     * @return 运行结果
     */
    public abstract List<DStreamWithSchema> transform(JavaStreamingContext javaStreamingContext,
                                                      Configuration parameters, List<DStreamWithSchema> args);
}
