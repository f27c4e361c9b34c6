package jdbc;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * One shared connection for plain queries: conecta, executeSQLQuery, read resultset, desconecta.
 */
public class DB {

    public static Connection conexion;
    public static ResultSet resultset;

    public static void conecta() throws Exception {
        conexion = Conexion.conectar();
    }

    public static void executeSQLQuery(String sql) throws SQLException {
        resultset = conexion.createStatement().executeQuery(sql);
    }

    /**
     * Closes the connection, and with it the statement and its result set.
     */
    public static void desconecta() {
        try {
            if (conexion != null) {
                conexion.close();
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        conexion = null;
    }
}
