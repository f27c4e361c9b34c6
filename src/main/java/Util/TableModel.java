package Util;

import javax.swing.table.DefaultTableModel;

/**
 * Table model of the listings: no cell can be edited.
 */
public class TableModel extends DefaultTableModel {

    @Override
    public boolean isCellEditable(int row, int column) {
        return false;
    }
}
