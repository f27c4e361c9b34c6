/*
 * Dialog that loads every liquidacion_pago row, in id order, into a read-only six-column table
 * when it is built. The constructor must lay out the components, then set the columns, then load,
 * because buscar adds rows to the model that tabPopular installs. Loading goes through the shared
 * DB connection, which buscar opens and closes in a finally.
 */
package formularios.CompraVehiculo;

import Util.RenderGenerico;
import Util.TableModel;
import Util.utGen;

import jdbc.DB;

/**
 * Lists the liquidacion_pago rows that PAGAR of FormPagoListadoChile writes.
 */
public class FormListadoLiquidacion_Pago extends javax.swing.JDialog {

    public FormListadoLiquidacion_Pago(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        tabPopular();
        buscar();
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        lblListado = new javax.swing.JLabel();
        jScrollPane = new javax.swing.JScrollPane();
        tablaLiquidacion = new javax.swing.JTable();

        // Closing the window disposes this dialog only.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("LISTADO DE PAGO");
        // Absolute layout: each component sits at the fixed position and size given below.
        getContentPane().setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        lblListado.setFont(new java.awt.Font("Arial", 1, 14)); // NOI18N
        lblListado.setForeground(new java.awt.Color(0, 0, 153));
        lblListado.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        lblListado.setText("LISTADO DE PAGO");
        jPanel1.add(lblListado, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 760, 20));

        // Columns cannot be dragged, so the view column order stays the model order.
        tablaLiquidacion.getTableHeader().setReorderingAllowed(false);
        jScrollPane.setViewportView(tablaLiquidacion);

        jPanel1.add(jScrollPane, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 40, 760, 400));

        getContentPane().add(jPanel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 0, 780, 450));

        setSize(new java.awt.Dimension(800, 490));
        setLocationRelativeTo(null);
    }// </editor-fold>//GEN-END:initComponents

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane;
    private javax.swing.JLabel lblListado;
    private javax.swing.JTable tablaLiquidacion;
    // End of variables declaration//GEN-END:variables
    private final TableModel modelo = new TableModel();
    private final utGen ut = new utGen();

    private void tabPopular() {
        String col[] = {"CÓDIGO", "MONTO", "FECHA PAGO", "MÁQUINA", "USUARIO", "ESTADO"};
        // A null data vector empties the rows and sets the six headers.
        modelo.setDataVector(null, col);
        tablaLiquidacion.setModel(modelo);
        tablaLiquidacion.setDefaultRenderer(Object.class, new RenderGenerico());
    }

    public void buscar() {
        try {
            DB.conecta();
            // Columns are read below by name, so the order of columns in the table does not
            // matter.
            DB.executeSQLQuery("SELECT * FROM liquidacion_pago ORDER BY lp_id");
            while (DB.resultset.next()) {
                // One slot per header, in header order.
                Object[] dat = new Object[6];
                dat[0] = DB.resultset.getInt("lp_id");
                // An amount of 5400 shows as 5.400,00.
                dat[1] = ut.cambDecimal(DB.resultset.getDouble("lp_monto"));
                dat[2] = DB.resultset.getString("lp_fecha_pago");
                dat[3] = DB.resultset.getString("lp_maquina");
                dat[4] = DB.resultset.getInt("lp_usuario");
                dat[5] = DB.resultset.getInt("lp_estado");
                modelo.addRow(dat);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing the connection also releases the result set read above.
            DB.desconecta();
        }
    }
}
