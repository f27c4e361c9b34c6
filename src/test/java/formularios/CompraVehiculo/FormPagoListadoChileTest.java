/*
 * Integration tests that drive FormPagoListadoChile, and the payment listing it opens, against a
 * real database, each starting from the same three purchases. Setup truncates and refills the
 * tables, then builds and shows a fresh dialog on the Swing thread. Each test reaches the dialog's
 * private components by field name through reflection and acts on them on that thread via
 * ejecutar, which also answers every modal dialog the action opens; assertions then read the
 * components or query the database.
 */
package formularios.CompraVehiculo;

import static org.junit.jupiter.api.Assertions.*;

import Controler.DAOPagoLiquidacionPago;
import Model.Liquidacion_pagoVO;
import Model.UsuarioVO;
import Util.utGen;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.KeyboardFocusManager;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;
import javax.swing.*;
import jdbc.Conexion;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The dialog's jobs against the test database of src/test/resources/conexion.properties. */
class FormPagoListadoChileTest {

    /**
     * Replaced by one test part-way; cerrar disposes whichever dialog is current.
     */
    FormPagoListadoChile dialogo;
    /**
     * Messages of the option panes the default responder saw, in order.
     */
    List<Object> mensajes = new ArrayList<>();

    @BeforeEach
    void preparar() throws Exception {
        // RESTART IDENTITY makes the new rows take ids from 1, which later queries rely on, such
        // as pc_id = 1 and ldp_id_liquidacion = 1.
        sql("TRUNCATE liquidacion_detalle_pago, liquidacion_pago, pago_compras_detalle, pago_compras, proveedors RESTART IDENTITY");
        sql("INSERT INTO proveedors (nombre) VALUES ('Toyota Tsusho'), ('Hansa')");
        // Two unpaid purchases and one paid; the first belongs to provider 1, the others to
        // provider 2. pc_costoflete 900, 10000, 50 and pc_montototalcomi 1200, 20000, 100 drive
        // the amount checks below.
        sql("INSERT INTO pago_compras (pc_proveedor, pc_bl, pc_costoflete, pc_montototalcomi, pc_fechapago, pc_cantidad, pc_estado) VALUES "
                + "(1, 'BL1', 900, 1200, '2026-01-10 10:00', 3, 0), (2, 'BL2', 10000, 20000, '2026-02-10 10:00', 4, 0), (2, 'BL3', 50, 100, '2026-03-10 10:00', 1, 1)");
        // Three chassis for purchase 1, matching its pc_cantidad of 3.
        sql("INSERT INTO pago_compras_detalle (id_pago_compras, pcd_chasis) VALUES (1, 'CH-1'), (1, 'CH-2'), (1, 'CH-3')");
        // invokeAndWait, so the dialog is built and showing before the test body starts.
        EventQueue.invokeAndWait(() -> {
            dialogo = new FormPagoListadoChile(null, false);
            dialogo.setVisible(true);
        });
    }

    @AfterEach
    void cerrar() throws Exception {
        EventQueue.invokeAndWait(() -> dialogo.dispose());
    }

    /**
     * Each call uses its own connection in JDBC's default auto-commit, so the change is visible to
     * the dialog's connections.
     */
    static void sql(String sql) throws Exception {
        try (Connection con = Conexion.conectar(); Statement st = con.createStatement()) {
            st.execute(sql);
        }
    }

    /**
     * First column of the first row as text, or null when no row comes back.
     */
    static String valor(String sql) throws Exception {
        try (Connection con = Conexion.conectar(); ResultSet rs = con.createStatement().executeQuery(sql)) {
            return rs.next() ? rs.getString(1) : null;
        }
    }

    @SuppressWarnings("unchecked")
    <T> T campo(Object objeto, String nombre) throws Exception {
        var f = objeto.getClass().getDeclaredField(nombre);
        f.setAccessible(true);
        // Unchecked cast: a wrong expected type fails with ClassCastException where the result is
        // assigned.
        return (T) f.get(objeto);
    }

    /** Runs accion on the Swing thread; each modal dialog it opens goes to responder, then closes. */
    void ejecutar(Runnable accion, Consumer<JDialog> responder) throws Exception {
        CompletableFuture<Void> hecho = new CompletableFuture<>();
        // invokeLater rather than invokeAndWait, so this thread stays free to answer a modal
        // dialog that blocks the action.
        EventQueue.invokeLater(() -> {
            try {
                accion.run();
            } finally {
                // Completed in finally, so a throwing action still ends the wait.
                hecho.complete(null);
            }
        });
        // Polls up to 200 times with 50 ms pauses, about 10 seconds; while a modal dialog shows,
        // its event loop still runs these invokeAndWait tasks.
        for (int i = 0; i < 200 && !hecho.isDone(); i++) {
            EventQueue.invokeAndWait(() -> {
                for (Window w : Window.getWindows()) {
                    if (w instanceof JDialog d && d.isModal() && d.isShowing()) {
                        responder.accept(d);
                        // Disposing the modal dialog returns its show call, letting the action go
                        // on.
                        d.dispose();
                    }
                }
            });
            Thread.sleep(50);
        }
        assertTrue(hecho.isDone());
    }

    void ejecutar(Runnable accion) throws Exception {
        // Default responder: the first content component is taken to be the JOptionPane and its
        // message is recorded.
        ejecutar(accion, d -> mensajes.add(((JOptionPane) d.getContentPane().getComponent(0)).getMessage()));
    }

    /** BUSCAR with the given provider text, state index and date filter off. */
    void buscar(String proveedor, int estado) throws Exception {
        JTextField texto = campo(dialogo, "txtbuscador");
        JComboBox<?> combo = campo(dialogo, "cmbEstado");
        JCheckBox fecha = campo(dialogo, "chkFechaCarga");
        JButton boton = campo(dialogo, "btnBuscar");
        ejecutar(() -> {
            texto.setText(proveedor);
            // In these tests index 0 lists both states, 1 only unpaid rows and 2 only paid ones.
            combo.setSelectedIndex(estado);
            // Date filter off, so the seeded dates do not limit the rows.
            fecha.setSelected(false);
            boton.doClick();
        });
    }

    JTable cabecera() throws Exception {
        return campo(dialogo, "tablaCabecera");
    }

    void marcar(int fila) throws Exception {
        JTable tabla = cabecera();
        // Column 16 is the mark column; setting it runs whatever the dialog does on a mark, on the
        // Swing thread.
        ejecutar(() -> tabla.setValueAt(true, fila, 16));
    }

    void tecla(String fecha, int codigo) throws Exception {
        // Key pressed on the date chooser's editor; any dialog it opens fails the test.
        JComponent editor = (JComponent) ((com.toedter.calendar.JDateChooser) campo(dialogo, fecha)).getDateEditor().getUiComponent();
        ejecutar(() -> editor.dispatchEvent(new KeyEvent(editor, KeyEvent.KEY_PRESSED, 0, 0, codigo,
                codigo == KeyEvent.VK_ENTER ? '\n' : KeyEvent.CHAR_UNDEFINED)), d -> fail("no dialog expected"));
    }

    @Test
    void mainAbreElDialogoYBuscaAlIniciar() throws Exception {
        // One second past today's midnight, so only purchase 1 falls on today.
        sql("UPDATE pago_compras SET pc_fechapago = current_date + time '00:00:01' WHERE pc_id = 1");
        // main shows its dialog later, so the loop waits up to about 10 seconds for a showing
        // instance other than dialogo.
        FormPagoListadoChile.main(null);
        FormPagoListadoChile abierto = null;
        for (int i = 0; i < 100 && abierto == null; i++) {
            Thread.sleep(100);
            for (Window w : Window.getWindows()) {
                if (w instanceof FormPagoListadoChile f && f != dialogo && f.isShowing()) {
                    abierto = f;
                }
            }
        }
        assertNotNull(abierto);
        for (String boton : new String[]{"btnImprimir", "btnSalir", "btnBuscar", "btnPagar", "jButton1"}) {
            assertNotNull(((JButton) campo(abierto, boton)).getIcon());
        }
        // Both dates are today, so the search at start finds today's row alone.
        String cantidad = ((JLabel) campo(abierto, "txtcantidad")).getText();
        EventQueue.invokeAndWait(abierto::dispose);
        assertEquals("1", cantidad);
    }

    @Test
    void buscarFiltraPorProveedorEstadoYFecha() throws Exception {
        buscar("", 0);
        JTable tabla = cabecera();
        assertEquals(3, tabla.getRowCount());
        assertEquals("3", ((JLabel) campo(dialogo, "txtcantidad")).getText());
        // Column 15 shows pc_estado as text: 0 as SIN PAGO, 1 as PAGADO.
        assertEquals("SIN PAGO", tabla.getValueAt(0, 15));
        assertEquals("PAGADO", tabla.getValueAt(2, 15));

        // A lower-case part of the second provider's name finds both its rows, so the match is
        // partial and ignores case.
        buscar("hans", 0);
        assertEquals(2, tabla.getRowCount());
        buscar("hans", 1);
        assertEquals(1, tabla.getRowCount());
        assertEquals("BL2", tabla.getValueAt(0, 2));
        buscar("", 2);
        assertEquals("BL3", tabla.getValueAt(0, 2));

        com.toedter.calendar.JDateChooser desde = campo(dialogo, "txtDesdeFecha");
        com.toedter.calendar.JDateChooser hasta = campo(dialogo, "txtHastaFecha");
        JCheckBox fecha = campo(dialogo, "chkFechaCarga");
        JComboBox<?> combo = campo(dialogo, "cmbEstado");
        JButton boton = campo(dialogo, "btnBuscar");
        // Date filter on, with a range that covers only the second and third payment dates.
        ejecutar(() -> {
            combo.setSelectedIndex(0);
            fecha.setSelected(true);
            desde.setDate(java.sql.Timestamp.valueOf("2026-02-01 00:00:00"));
            hasta.setDate(java.sql.Timestamp.valueOf("2026-03-31 00:00:00"));
            boton.doClick();
        });
        assertEquals(2, tabla.getRowCount());
        assertEquals("BL2", tabla.getValueAt(0, 2));
    }

    @Test
    void escribirProveedorBuscaTrasLaPausa() throws Exception {
        buscar("", 0);
        JTextField texto = campo(dialogo, "txtbuscador");
        ejecutar(() -> {
            texto.setText("toyota");
            texto.dispatchEvent(new KeyEvent(texto, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_A, 'a'));
        });
        assertEquals(3, cabecera().getRowCount());
        Thread.sleep(1000);
        ejecutar(() -> {});
        assertEquals(1, cabecera().getRowCount());
    }

    @Test
    void ordenarImportesComoNumeros() throws Exception {
        buscar("", 0);
        JTable tabla = cabecera();
        // Column 4 holds formatted pc_costoflete; as plain text 10.000,00 would sort before 50,00,
        // so this order shows a numeric sort.
        ejecutar(() -> tabla.getRowSorter().toggleSortOrder(4));
        assertEquals(List.of("50,00", "900,00", "10.000,00"),
                List.of(tabla.getValueAt(0, 4), tabla.getValueAt(1, 4), tabla.getValueAt(2, 4)));
    }

    @Test
    void dobleClicMuestraChasisPorUnidad() throws Exception {
        buscar("", 0);
        JTable tabla = cabecera();
        ejecutar(() -> {
            tabla.setRowSelectionInterval(0, 0);
            // Click count 2 makes a double click on the selected first row.
            tabla.dispatchEvent(new MouseEvent(tabla, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 2, false));
        });
        JTable detalles = campo(dialogo, "tablaDetalles");
        assertEquals(3, detalles.getRowCount());
        assertEquals("CH-1", detalles.getValueAt(0, 1));
        // 300,00 is 900 / 3, the first purchase's pc_costoflete over its pc_cantidad.
        assertEquals("300,00", detalles.getValueAt(0, 2));
    }

    @Test
    void marcarSumaYRechazaLoPagado() throws Exception {
        // A second dialog replaces the first, so the last check can show that the marks and total
        // of one instance do not reach the other.
        FormPagoListadoChile cerrado = dialogo;
        EventQueue.invokeAndWait(() -> {
            cerrado.dispose();
            dialogo = new FormPagoListadoChile(null, false);
            dialogo.setVisible(true);
        });
        buscar("", 0);
        marcar(0);
        marcar(1);
        JLabel total = campo(dialogo, "txtTotal");
        // 5.400,00 equals 1200 / 3 + 20000 / 4, the two rows' pc_montototalcomi over their
        // pc_cantidad.
        assertEquals("5.400,00", total.getText());
        assertTrue(mensajes.isEmpty());

        // Row 2 is already paid: the mark is refused with a message and undone, and the total
        // stays.
        marcar(2);
        assertEquals(List.of("YA SE HA REALIZADO EL PAGO"), mensajes);
        assertEquals(false, cabecera().getValueAt(2, 16));
        assertEquals("5.400,00", total.getText());
        assertEquals("", ((JLabel) campo(cerrado, "txtTotal")).getText());
    }

    @Test
    void pagarGuardaLaLiquidacionDelUsuario() throws Exception {
        // User 7 logs in; PAGAR stores this number as lp_usuario.
        dialogo.Login(7, true, new UsuarioVO());
        buscar("", 0);
        marcar(0);
        marcar(1);
        ejecutar(((JButton) campo(dialogo, "btnPagar"))::doClick);
        assertEquals(List.of("PAGO GENERADO CON EXITO"), mensajes);
        assertEquals("PAGADO", cabecera().getValueAt(0, 15));
        // A second PAGAR must leave the detail count at 2.
        ejecutar(((JButton) campo(dialogo, "btnPagar"))::doClick);
        assertEquals("2", valor("SELECT count(*) FROM liquidacion_detalle_pago"));
        // lp_fecha_pago IS NOT NULL picks the row PAGAR wrote; the monto text is the column as the
        // database prints it, and the machine is this host's name.
        assertEquals("5400.00 7 1 " + new utGen().nombrePC(),
                valor("SELECT lp_monto || ' ' || lp_usuario || ' ' || lp_estado || ' ' || lp_maquina FROM liquidacion_pago WHERE lp_fecha_pago IS NOT NULL"));
        // Both marked purchases hang from liquidation 1 with state 1.
        assertEquals("1,2", valor("SELECT string_agg(ldp_id_pago::text, ',' ORDER BY ldp_id_pago) FROM liquidacion_detalle_pago WHERE ldp_id_liquidacion = 1 AND ldp_estado = 1"));
        buscar("", 1);
        assertEquals(0, cabecera().getRowCount());
    }

    @Test
    void pagarDeshaceTodoSiUnPasoFalla() throws Exception {
        buscar("", 0);
        marcar(0);
        marcar(1);
        // Deleting purchase 2 after it was marked makes PAGAR fail.
        sql("DELETE FROM pago_compras WHERE pc_id = 2");
        ejecutar(((JButton) campo(dialogo, "btnPagar"))::doClick);
        assertEquals(1, mensajes.size());
        assertTrue(mensajes.get(0).toString().startsWith("ERROR AL GENERAR EL PAGO"), mensajes.toString());
        // No liquidation row and purchase 1 still unpaid: every step of the payment was undone
        // together.
        assertEquals("0", valor("SELECT count(*) FROM liquidacion_pago"));
        assertEquals("0", valor("SELECT pc_estado FROM pago_compras WHERE pc_id = 1"));
    }

    @Test
    void imprimirEscribeElPdfDeLaLista() throws Exception {
        // An empty list, then F10 in the first date field, which must open no dialog.
        buscar("nadie", 0);
        tecla("txtDesdeFecha", KeyEvent.VK_F10);

        buscar("", 0);
        File pdf = File.createTempFile("listado", ".pdf");
        // The responder sets the chooser's file and approves it, as a user saving would.
        ejecutar(((JButton) campo(dialogo, "btnImprimir"))::doClick, d -> {
            JFileChooser chooser = (JFileChooser) d.getContentPane().getComponent(0);
            chooser.setSelectedFile(pdf);
            chooser.approveSelection();
        });
        String texto = new PdfTextExtractor(new PdfReader(pdf.getPath())).getTextFromPage(1);
        // The page must hold the title, a header and a row's BL, taken from the list as shown.
        assertTrue(texto.contains("LISTADOS") && texto.contains("ESTADO") && texto.contains("BL3"), texto);
    }

    @Test
    void enterEnLaPrimeraFechaPasaALaSegunda() throws Exception {
        tecla("txtDesdeFecha", KeyEvent.VK_ENTER);
        Component hasta = ((com.toedter.calendar.JDateChooser) campo(dialogo, "txtHastaFecha")).getDateEditor().getUiComponent();
        // Focus moves later on the event queue, so wait up to 5 seconds.
        for (int i = 0; i < 50 && KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner() != hasta; i++) {
            Thread.sleep(100);
        }
        assertSame(hasta, KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner());
    }

    @Test
    void f11EnLaFechaCierraElDialogo() throws Exception {
        tecla("txtHastaFecha", KeyEvent.VK_F11);
        assertFalse(dialogo.isDisplayable());
    }

    @Test
    void listadoDePagoMuestraLasLiquidaciones() throws Exception {
        Liquidacion_pagoVO pago = new Liquidacion_pagoVO();
        pago.setLp_monto(5400);
        // Written with slashes; the listing shows the value the database returns, with dashes.
        pago.setLp_fecha_pago("2026/12/01 10:00:00");
        pago.setLp_estado(1);
        try (Connection con = Conexion.conectar()) {
            DAOPagoLiquidacionPago.insert(con, pago);
        }
        List<Object> filas = new ArrayList<>();
        // jButton1 opens the listing as a modal dialog, so the responder reads its table while it
        // shows.
        ejecutar(((JButton) campo(dialogo, "jButton1"))::doClick, d -> {
            try {
                JTable tabla = campo(d, "tablaLiquidacion");
                filas.add(tabla.getRowCount() + " " + tabla.getValueAt(0, 1) + " " + tabla.getValueAt(0, 2));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        assertEquals(List.of("1 5.400,00 2026-12-01 10:00:00"), filas);
    }

    @Test
    void actualizarEstadoLiquidacioCambiaElEstado() throws Exception {
        Liquidacion_pagoVO pago = new Liquidacion_pagoVO();
        pago.setLp_estado(1);
        try (Connection con = Conexion.conectar()) {
            // insert returns the new row's id, used to change that row's state to 0.
            int id = DAOPagoLiquidacionPago.insert(con, pago);
            DAOPagoLiquidacionPago.actualizarEstadoLiquidacio(con, id, 0);
        }
        assertEquals("0", valor("SELECT lp_estado FROM liquidacion_pago"));
    }
}
