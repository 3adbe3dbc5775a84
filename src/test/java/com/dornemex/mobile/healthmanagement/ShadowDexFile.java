/*
 * Stand-in for the installed app's dex file, which the Robolectric host does not have:
 * DBUpgradeTask finds the greenDAO DAOs among the classes that DexFile(getPackageCodePath()) lists.
 * Here the app's classes are those in the class-path folder where the build puts them.
 * Registered in robolectric.properties.
 */
package com.dornemex.mobile.healthmanagement;

import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.stream.Stream;

import dalvik.system.DexFile;

@Implements(DexFile.class)
public class ShadowDexFile {

    @Implementation
    protected void __constructor__(String fileName) {
    }

    /**
     * The classes in the class-path folder that holds the app's own (the build unpacks its
     * libraries' classes there too).
     */
    @Implementation
    protected Enumeration<String> entries() throws IOException, URISyntaxException {
        String app = HealthMgmtApplication.class.getName().replace('.', '/') + ".class";
        String url = ShadowDexFile.class.getClassLoader().getResource(app).toURI().toString();
        Path root = Paths.get(URI.create(url.substring(0, url.length() - app.length())));
        List<String> names = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            files.filter(file -> file.toString().endsWith(".class")).forEach(file -> {
                String name = root.relativize(file).toString();
                names.add(name.substring(0, name.length() - ".class".length()).replace(File.separatorChar, '.'));
            });
        }
        return Collections.enumeration(names);
    }
}
