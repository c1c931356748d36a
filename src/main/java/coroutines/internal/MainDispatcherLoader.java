/*
 * Chooses the main coroutine dispatcher once, in the static initializer. It loads every
 * MainDispatcherFactory visible to the factory class's own class loader, keeps the one with the
 * highest load priority, and has it create the dispatcher from the full factory list. Any failure
 * escapes the initializer, so the class fails to initialize.
 */
package coroutines.internal;

import coroutines.MainDispatcher;

import helpers.CoroutineHelpers;

import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;

import app.sequence.SequenceListsKt;
import kotlin.sequences.SequencesKt;

import kotlinx.coroutines.internal.MainDispatcherFactory;

public final class MainDispatcherLoader {
    /**
     * Assigned once in the static block, so every reader gets the same instance.
     */
    public static final MainDispatcher dispatcher;

    static {
        String fastServiceLoader = CoroutineHelpers.systemProp("kotlinx.coroutines.fast.service.loader");
        if (fastServiceLoader != null) {
            Boolean.parseBoolean(fastServiceLoader);
        }
        MainDispatcher mainDispatcher;
        try {
            // The iterator is drained into a list first, because both the selection loop and
            // createDispatcher need the factories.
            List factories = SequenceListsKt.toList(SequencesKt.asSequence(ServiceLoader.load(MainDispatcherFactory.class,
                    MainDispatcherFactory.class.getClassLoader()).iterator()));
            Iterator iterator = factories.iterator();
            boolean hasNext = iterator.hasNext();
            mainDispatcher = null;
            Object best;
            if (!hasNext) {
                best = null;
            } else {
                best = iterator.next();
                if (iterator.hasNext()) {
                    // Pick the factory with the highest load priority
                    int bestPriority = ((MainDispatcherFactory) best).getLoadPriority();
                    do {
                        Object candidate = iterator.next();
                        int priority = ((MainDispatcherFactory) candidate).getLoadPriority();
                        // Strict comparison keeps the earlier factory on ties: priorities 0, 100,
                        // 100 select the second factory.
                        if (bestPriority < priority) {
                            best = candidate;
                            bestPriority = priority;
                        }
                    } while (iterator.hasNext());
                }
            }
            MainDispatcherFactory factory = (MainDispatcherFactory) best;
            // Having no factory at all is reported as a missing dependency instead of leaving the
            // dispatcher null.
            if (factory == null) {
                throw new IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
            }
            // If creation throws, hintOnError is called and the error fails class initialization.
            try {
                mainDispatcher = factory.createDispatcher(factories);
            } catch (Throwable e) {
                factory.hintOnError();
                throw e;
            }
        } catch (Throwable e) {
            throw e;
        }
        dispatcher = mainDispatcher;
    }
}
