/*
 * Writes rows of the liquidacion_pago table through a JDBC connection that the caller supplies.
 * One method inserts a row from the value object's fields and returns the generated key. The other
 * changes only lp_estado for the row with a given lp_id. Neither method opens, commits or closes
 * the connection, so the caller handles transactions.
 */
package Controler;

import Model.Liquidacion_pagoVO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

public class DAOPagoLiquidacionPago {

    public static int insert(Connection con, Liquidacion_pagoVO liquidacion_pago) throws Exception {

        int retornar = 0;

        String insert = "INSERT INTO liquidacion_pago (lp_monto, lp_fecha_pago, lp_maquina, lp_usuario, lp_estado) VALUES (?, ?, ?, ?, ?)";
        // RETURN_GENERATED_KEYS is needed so that getGeneratedKeys below can read the new id.
        try (PreparedStatement ps = con.prepareStatement(insert, Statement.RETURN_GENERATED_KEYS);) {

            ps.setDouble(1, liquidacion_pago.getLp_monto());
            ps.setString(2, liquidacion_pago.getLp_fecha_pago());
            ps.setString(3, liquidacion_pago.getLp_maquina());
            ps.setInt(4, liquidacion_pago.getLp_usuario());
            ps.setInt(5, liquidacion_pago.getLp_estado());

            int row = ps.executeUpdate();
            // The method returns 0 when the insert touches other than one row or no key comes
            // back, so callers should treat 0 as no id.
            if (row == 1) {
                try (ResultSet result = ps.getGeneratedKeys();) {
                    if (result.next()) {
                        retornar = result.getInt(1);
                    }

                }
            }
        } catch (Exception e) {
            System.out.println("error en DAOPagoLiquidacionPago");
            e.printStackTrace();
            throw e;
        }
        return retornar;
    }

    public static void actualizarEstadoLiquidacio(Connection con, int id, int estado) throws Exception {
        String modify = "UPDATE liquidacion_pago SET lp_estado=? WHERE lp_id = ?";

        try (PreparedStatement ps = con.prepareStatement(modify);) {

            ps.setInt(1, estado);
            ps.setInt(2, id);
            // If no row has that lp_id, nothing changes and no error is raised.
            ps.executeUpdate();

        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }
}
