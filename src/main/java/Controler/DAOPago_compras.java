package Controler;

import java.sql.Connection;
import java.sql.PreparedStatement;

public class DAOPago_compras {

    /**
     * The caller owns the connection, which stays open, so the update joins its transaction.
     */
    public static void actualizarEstado(Connection con, int id, int estado) throws Exception {
        String modify = "UPDATE pago_compras SET pc_estado=? WHERE pc_id = ?";

        try (PreparedStatement ps = con.prepareStatement(modify);) {

            ps.setInt(1, estado);
            ps.setInt(2, id);
            ps.executeUpdate();

        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }
}
