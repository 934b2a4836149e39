// Stand-in for a library class (obfuscated name) whose static fields are read only to initialize it.
package nd;

public final class c1_2 {
    public static kotlin.jvm.functions.Function3<String, org.json.JSONObject, jd.c_2, kd.b_2<Long>> b;
}
