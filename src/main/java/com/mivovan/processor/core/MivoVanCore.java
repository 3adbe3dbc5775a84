/*
 * Finds and caches one injector per page class name. The injector is loaded by reflection from a
 * class named after the page with a fixed suffix. Callers reach the shared cache through the
 * single instance returned by get.
 */
package com.mivovan.processor.core;

import com.mivovan.processor.support.PageInjector;

import java.util.HashMap;
import java.util.Map;

public class MivoVanCore {
    /**
     * Holder idiom: the JVM creates the instance only when get first touches this class, and class
     * initialisation makes that creation happen once.
     */
    private static class MivoVanCoreInstance {
        private static final MivoVanCore defaultInstance = new MivoVanCore();
    }

    private Map<String, PageInjector> binderMap;

    private MivoVanCore () {
        binderMap = new HashMap<>();
    }

    public static MivoVanCore get () {
        return MivoVanCoreInstance.defaultInstance;
    }

    public PageInjector getPageInjector (String className) {
        PageInjector pageInjector = binderMap.get(className);
        // A miss loads and instantiates the generated class, then stores it, so later calls with
        // the same name reuse one object.
        if (pageInjector == null) {
            try {
                // generated injector class is named "<page class>$$PageInjector"
                Class<?> aClass = Class.forName(className + "$$PageInjector");
                pageInjector = (PageInjector) aClass.newInstance();
                binderMap.put(className, pageInjector);

            } catch (Exception e) {
                // When loading or construction fails, nothing is cached and null is returned, so
                // the next call tries again.
                e.printStackTrace();
            }
        }
        return pageInjector;
    }

}
