/*
 * Runs a load, upper-case transform and store chain on a local two-thread Spark context. It checks
 * that two loaded inputs pass through one transform and that each row ends up stored in order.
 */
package iie.udps.api.spark;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.hadoop.conf.Configuration;
import org.apache.spark.api.java.JavaSparkContext;
import org.apache.spark.sql.RowFactory;
import org.apache.spark.sql.types.DataTypes;
import org.apache.spark.sql.types.StructType;
import org.junit.Test;

public class BatchJobsTest {

    @Test
    public void loadTransformStore() {
        LoadOp load = new LoadOp() {
            @Override
            public RDDWithSchema load(JavaSparkContext jsc, Configuration parameters, String[] runtimeArgs) {
                // Each argument becomes a one-column row, and the schema names that column "word"
                // with string type, so {"c"} yields one row "c".
                return new RDDWithSchema(jsc.parallelize(Arrays.asList(runtimeArgs)).map(w -> RowFactory.create(w)),
                        new StructType().add("word", DataTypes.StringType));
            }

            @Override
            public RDDWithSchema load(JavaSparkContext jsc, Configuration parameters) {
                // Delegates with the array stored under "words", so setStrings("words", "a", "b")
                // produces rows "a" and "b".
                return load(jsc, parameters, parameters.getStrings("words"));
            }
        };
        TransformOp upper = new TransformOp() {
            @Override
            public List<RDDWithSchema> transform(JavaSparkContext jsc, Configuration parameters, List<RDDWithSchema> args) {
                List<RDDWithSchema> out = new ArrayList<>();
                for (RDDWithSchema in : args) {
                    // Reads column 0 as a string; the input schema is reused because upper-casing
                    // keeps the column's name and type.
                    out.add(new RDDWithSchema(in.getRdd().map(r -> RowFactory.create(r.getString(0).toUpperCase())),
                            in.getSchema()));
                }
                return out;
            }
        };
        List<String> stored = new ArrayList<>();
        StoreOp store = new StoreOp() {
            @Override
            public void store(JavaSparkContext jsc, Configuration parameters, RDDWithSchema res) {
                // collect brings the rows to the driver so the closure can append to the local
                // list; each entry is the first field name, "=", then the value.
                res.getRdd().collect().forEach(r -> stored.add(res.getSchema().fieldNames()[0] + "=" + r.get(0)));
            }
        };
        // try-with-resources stops the context before the assertion runs.
        try (JavaSparkContext jsc = new JavaSparkContext("local[2]", "batch")) {
            Configuration parameters = new Configuration();
            parameters.setStrings("words", "a", "b");
            // Results keep input order: the configured words come first, then the runtime argument
            // "c", so stored ends as word=A, word=B, word=C.
            for (RDDWithSchema res : upper.transform(jsc, parameters,
                    Arrays.asList(load.load(jsc, parameters), load.load(jsc, parameters, new String[] {"c"})))) {
                store.store(jsc, parameters, res);
            }
        }
        assertEquals(Arrays.asList("word=A", "word=B", "word=C"), stored);
    }
}
