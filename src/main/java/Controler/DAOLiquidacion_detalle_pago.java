/*
 * Inserts one liquidacion_detalle_pago row built from a Liquidacion_detalle_pagoVO through a
 * connection the caller supplies; a failure is printed and then rethrown unchanged to the caller.
 */
package Controler;

import Model.Liquidacion_detalle_pagoVO;

import java.sql.Connection;
import java.sql.PreparedStatement;

public class DAOLiquidacion_detalle_pago {

    /**
     * The caller owns the connection, which stays open, so the insert joins its transaction.
     */
    public static void insert(Connection con, Liquidacion_detalle_pagoVO detalle) throws Exception {
        String insert = "INSERT INTO liquidacion_detalle_pago (ldp_id_liquidacion, ldp_id_pago, ldp_estado) VALUES (?, ?, ?)";
        try (PreparedStatement ps = con.prepareStatement(insert);) {

            // Placeholder order follows the column list: liquidation id, payment id, state.
            ps.setInt(1, detalle.getLdp_id_liquidacion());
            ps.setInt(2, detalle.getLdp_id_pago());
            ps.setInt(3, detalle.getLdp_estado());
            ps.executeUpdate();

        } catch (Exception e) {
            System.out.println("error en DAOLiquidacion_detalle_pago");
            e.printStackTrace();
            throw e;
        }
    }
}
