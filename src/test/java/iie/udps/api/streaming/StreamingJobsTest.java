/*
 * Runs a load, doubling transform and store chain on a local streaming context with 200 ms
 * batches. Store only registers an output action; data flows after start(), so the test polls a
 * thread-safe list until the first batch lands, then stops and checks the result.
 */
package iie.udps.api.streaming;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.hadoop.conf.Configuration;
import org.apache.spark.api.java.JavaRDD;
import org.apache.spark.sql.Row;
import org.apache.spark.sql.RowFactory;
import org.apache.spark.sql.types.DataTypes;
import org.apache.spark.sql.types.StructType;
import org.apache.spark.streaming.Durations;
import org.apache.spark.streaming.api.java.JavaStreamingContext;
import org.junit.Test;

public class StreamingJobsTest {

    @Test
    public void loadTransformStore() throws Exception {
        LoadOp load = new LoadOp() {
            @Override
            public DStreamWithSchema load(JavaStreamingContext jssc, Configuration parameters) {
                Queue<JavaRDD<Row>> queue = new LinkedList<>();
                // The queue holds one RDD with a single row carrying "n" (0 if unset); queueStream
                // by default takes one queued RDD per batch, so only the first batch has data.
                queue.add(jssc.sparkContext().parallelize(Arrays.asList(RowFactory.create(parameters.getInt("n", 0)))));
                return new DStreamWithSchema(jssc.queueStream(queue), new StructType().add("n", DataTypes.IntegerType));
            }
        };
        TransformOp doubler = new TransformOp() {
            @Override
            public List<DStreamWithSchema> transform(JavaStreamingContext jssc, Configuration parameters,
                                                     List<DStreamWithSchema> args) {
                DStreamWithSchema in = args.get(0);
                // Only the first input stream is used; with n = 21, getInt(0) * 2 gives 42.
                return Arrays.asList(new DStreamWithSchema(in.getDStream().map(r -> RowFactory.create(r.getInt(0) * 2)),
                        in.getSchema()));
            }
        };
        // A copy-on-write list because the foreachRDD callback runs on a streaming thread while
        // the test thread reads it.
        List<String> stored = new CopyOnWriteArrayList<>();
        StoreOp store = new StoreOp() {
            @Override
            public void store(JavaStreamingContext jssc, Configuration parameters, DStreamWithSchema dStream) {
                // The field name is read on the driver, so the closure captures only a String.
                String field = dStream.getSchema().fieldNames()[0];
                // Output actions must be registered before start(), which is why store runs before
                // jssc.start().
                dStream.getDStream().foreachRDD(rdd -> rdd.collect().forEach(r -> stored.add(field + "=" + r.get(0))));
            }
        };
        JavaStreamingContext jssc = new JavaStreamingContext("local[2]", "streaming", Durations.milliseconds(200));
        Configuration parameters = new Configuration();
        parameters.setInt("n", 21);
        store.store(jssc, parameters, doubler.transform(jssc, parameters, Arrays.asList(load.load(jssc, parameters))).get(0));
        jssc.start();
        // Waits at most 300 × 100 ms = 30 s and exits once anything is stored; the later empty
        // batches add nothing.
        for (int i = 0; i < 300 && stored.isEmpty(); i++) {
            Thread.sleep(100);
        }
        jssc.stop();
        assertEquals(Arrays.asList("n=42"), stored);
    }
}
