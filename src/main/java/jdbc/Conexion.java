package jdbc;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Properties;

public class Conexion {

    /**
     * Opens a new connection with the url, user and password of conexion.properties on the
     * classpath. The caller closes it.
     */
    public static Connection conectar() throws Exception {
        Properties datos = new Properties();
        try (InputStream in = Conexion.class.getResourceAsStream("/conexion.properties");) {
            datos.load(in);
        }
        return DriverManager.getConnection(datos.getProperty("url"), datos.getProperty("user"), datos.getProperty("password"));
    }
}
