// Stand-in for Forge's launcher: as the system class loader, boots Mixin and passes each class of the build output through it.
package stubs.host;

import java.net.URL;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;

public class HostClassLoader extends ClassLoader {
    public HostClassLoader(ClassLoader parent) { super(parent); }

    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        synchronized (getClassLoadingLock(name)) {
            URL url = getParent().getResource(name.replace('.', '/') + ".class");
            Class<?> loaded = findLoadedClass(name);
            if (loaded != null) return loaded;
            if (url == null || !url.getProtocol().equals("file") || name.startsWith("stubs.host.")) return super.loadClass(name, resolve);
            try (var in = url.openStream()) {
                if (HostService.transformer == null) {
                    MixinBootstrap.init();
                    Mixins.addConfiguration("tpsum.mixins.json");
                    var gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
                    gotoPhase.setAccessible(true);
                    gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
                }
                byte[] bytes = HostService.transformer.transformClassBytes(name, name, in.readAllBytes());
                return defineClass(name, bytes, 0, bytes.length);
            } catch (ReflectiveOperationException | java.io.IOException e) {
                throw new ClassNotFoundException(name, e);
            }
        }
    }
}
