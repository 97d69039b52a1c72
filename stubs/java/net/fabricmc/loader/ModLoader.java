// Stand-in for Fabric Loader: the system class loader; starts the mod and weaves the game with the real Mixin.
package net.fabricmc.loader;

import com.google.gson.*;
import java.io.*;
import java.util.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

public class ModLoader extends ClassLoader {
    static IMixinTransformer transformer;
    static IConsumer<MixinEnvironment.Phase> phases;
    static boolean started;

    public ModLoader(ClassLoader parent) { super(parent); }

    public static void main(String[] args) throws Exception {
        Class.forName("net.minecraft.Game", true, getSystemClassLoader()).getMethod("main", String[].class).invoke(null, (Object) args);
    }

    @Override
    protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (!name.matches("(net\\.minecraft|net\\.fabricmc\\.(api|fabric)|com\\.mojang|sellato)\\..*")) return super.loadClass(name, resolve);
        if (!started) start();
        Class<?> c = findLoadedClass(name);
        if (c != null) return c;
        byte[] b = bytes(name);
        if (b == null) return super.loadClass(name, resolve);
        b = transformer.transformClassBytes(name, name, b);
        return defineClass(name, b, 0, b.length);
    }

    static byte[] bytes(String name) {
        try (InputStream in = getSystemResourceAsStream(name.replace('.', '/') + ".class")) {
            return in.readAllBytes();
        } catch (Exception e) {
            return null;
        }
    }

    static void start() {
        started = true;
        try {
            MixinBootstrap.init();
            // Reads fabric.mod.json without the dependency and environment checks that Fabric
            // Loader makes.
            JsonObject mod = new JsonParser().parse(new InputStreamReader(getSystemResourceAsStream("fabric.mod.json"))).getAsJsonObject();
            // Takes each mixins entry as a plain string, while Fabric Loader also accepts objects
            // that name a config and an environment.
            mod.getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
            phases.accept(MixinEnvironment.Phase.INIT);
            phases.accept(MixinEnvironment.Phase.DEFAULT);
            // Runs main then client entrypoints in one process, each through a public no-argument
            // constructor; Fabric Loader also accepts method and field references and runs client
            // entrypoints only on the client.
            for (String[] entrypoint : new String[][] {{"main", "onInitialize"}, {"client", "onInitializeClient"}})
                for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray(entrypoint[0])) {
                    Class<?> c = Class.forName(name.getAsString(), true, getSystemClassLoader());
                    c.getMethod(entrypoint[1]).invoke(c.getConstructor().newInstance());
                }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static class Service extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
        record Key(String name) implements IPropertyKey {}
        static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();
        public String getName() { return "ModLoader"; }
        @Override public void wire(MixinEnvironment.Phase phase, IConsumer<MixinEnvironment.Phase> consumer) { phases = consumer; }
        public boolean isValid() { return true; }

        @Override
        public void offer(IMixinInternal internal) {
            if (internal instanceof IMixinTransformerFactory factory) transformer = factory.createTransformer();
            super.offer(internal);
        }

        public IClassProvider getClassProvider() { return null; }
        public IClassBytecodeProvider getBytecodeProvider() { return this; }
        public ITransformerProvider getTransformerProvider() { return null; }
        public IClassTracker getClassTracker() { return null; }
        public IMixinAuditTrail getAuditTrail() { return null; }
        public Collection<String> getPlatformAgents() { return List.of(); }
        public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
        public InputStream getResourceAsStream(String name) { return getSystemResourceAsStream(name); }
        public ClassNode getClassNode(String name) { return getClassNode(name, true, 0); }
        public ClassNode getClassNode(String name, boolean transform) { return getClassNode(name, transform, 0); }

        public ClassNode getClassNode(String name, boolean transform, int flags) {
            ClassNode node = new ClassNode();
            new ClassReader(bytes(name)).accept(node, flags);
            return node;
        }

        public IPropertyKey resolveKey(String name) { return new Key(name); }
        public <T> T getProperty(IPropertyKey key) { return (T) PROPERTIES.get(key); }
        public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key, value); }
        public <T> T getProperty(IPropertyKey key, T fallback) { return (T) PROPERTIES.getOrDefault(key, fallback); }
        public String getPropertyString(IPropertyKey key, String fallback) { return String.valueOf(PROPERTIES.getOrDefault(key, fallback)); }
    }
}
