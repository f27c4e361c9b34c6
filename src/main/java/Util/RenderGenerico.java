package Util;

import javax.swing.table.DefaultTableCellRenderer;

/**
 * Default renderer of the forms' tables: draws each cell as its text.
 */
public class RenderGenerico extends DefaultTableCellRenderer {
}
