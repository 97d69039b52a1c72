// Stand-in: Text.
package net.minecraft;

import com.google.gson.Gson;
import java.io.InputStreamReader;
import java.util.Map;

public class class_2561 {
    public final String string;
    public class_124 formatting;

    class_2561(String string) { this.string = string; }
    public static class_2561 method_43470(String string) { return new class_2561(string); }

    public static class_2561 method_43471(String key) {
        String path = "assets/" + key.split("\\.")[1] + "/lang/en_us.json";
        // Resolved at once; Minecraft translates lazily and falls back to the key.
        return new class_2561((String) new Gson().fromJson(new InputStreamReader(ClassLoader.getSystemResourceAsStream(path)), Map.class).get(key));
    }

    public class_2561 method_27692(class_124 formatting) { this.formatting = formatting; return this; }
    @Override public String toString() { return "[" + formatting.name() + "] " + string; }
}
