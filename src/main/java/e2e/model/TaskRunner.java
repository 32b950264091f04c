package e2e.model;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * runTask takes a Kotlin no-argument block. cancelTask takes a CatalogChange, the type runTask
 * returns.
 */
public interface TaskRunner {
    CatalogChange runTask(Function0<Unit> block);
    int cancelTask(CatalogChange change);
}
