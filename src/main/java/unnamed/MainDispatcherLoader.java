/*
 * Picks the main dispatcher once, when the class initializes: dispatcher is a static field filled
 * by loadDispatcher(). That method lists the factories, keeps the one with the largest
 * getLoadPriority(), and hands it with the full list to tryCreateDispatcher. Every failure path
 * ends in a missing-dispatcher placeholder instead of an exception. The static block must stay
 * above the dispatcher field, because static initializers run in text order and loadDispatcher()
 * reads useFastLoader.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;

import kotlin.sequences.SequencesKt;

import kotlinx.coroutines.internal.MainDispatcherFactory;
import org.jetbrains.annotations.NotNull;

/**
 * Loads the main dispatcher from the available {@link MainDispatcherFactory} with the highest
 * load priority, falling back to a missing-dispatcher placeholder.
 */
public final class MainDispatcherLoader {

    public static final MainDispatcherLoader INSTANCE = new MainDispatcherLoader();

    public static final boolean useFastLoader;

    static {
        // The system property defaults to true, which chooses ServiceDispatcherLoader over a plain
        // ServiceLoader scan.
        useFastLoader = (boolean) SystemPropsKt.systemProp("kotlinx.coroutines.fast.service.loader", true);
    }

    @NotNull
    private final MainDispatcherBase loadDispatcher() {
        try {
            Iterator<MainDispatcherFactory> iterator;
            List<MainDispatcherFactory> factories = null;
            if (useFastLoader) {
                factories = ServiceDispatcherLoader.INSTANCE.loadMainDispatcherFactory$kotlinx_coroutines_core();
            } else {
                factories = SequencesKt.toList(SequencesKt.asSequence(ServiceLoader.load(MainDispatcherFactory.class,
                        MainDispatcherFactory.class.getClassLoader()).iterator()));
            }
            iterator = factories.iterator();
            MainDispatcherFactory factory = null;
            if (iterator.hasNext()) {
                MainDispatcherFactory top = iterator.next();
                if (iterator.hasNext()) {
                    int topPriority = top.getLoadPriority();

                    do {
                        MainDispatcherFactory next = iterator.next();
                        int nextPriority = next.getLoadPriority();
                        // The strict comparison keeps the earlier factory on ties, so priorities
                        // 1, 5, 5 select the second factory.
                        if (topPriority < nextPriority) {
                            top = next;
                            topPriority = nextPriority;
                        }
                    } while (iterator.hasNext());
                }
                factory = top;
            }
            // An empty factory list leaves factory null.
            if (factory == null) {
                return DispatcherFactories.createMissingDispatcher$default((Throwable) null, (String) null, 3, (Object) null);
            }

            MainDispatcherBase mainDispatcher =
                    DispatcherFactories.tryCreateDispatcher(factory, factories);
            // A null result from tryCreateDispatcher also falls back to the placeholder.
            if (mainDispatcher != null) {
                return mainDispatcher;
            }
            return DispatcherFactories.createMissingDispatcher$default((Throwable) null, (String) null, 3, (Object) null);
        } catch (Throwable e) {
            // An error while loading becomes the placeholder's cause rather than failing class
            // initialization.
            return DispatcherFactories.createMissingDispatcher$default(e, (String) null, 2, (Object) null);
        }
    }

    @NotNull
    public static final MainDispatcherBase dispatcher = INSTANCE.loadDispatcher();
}
