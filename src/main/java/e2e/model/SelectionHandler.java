/*
 * Adds an item list, single selection and a selection check to CatalogWriter.
 */
package e2e.model;

import java.util.List;

public interface SelectionHandler extends CatalogWriter {
    void setItems(List<String> items);
    void select(String value);
    boolean isSelected(String prefix);
}
