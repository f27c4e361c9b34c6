/*
 * Holds one liquidacion_pago row in memory, with a field for each column; it only gets and sets
 * values and runs no checks.
 */
package Model;

public class Liquidacion_pagoVO {

    /**
     * The insert never sends lp_id: the database generates it, and insert returns it instead of
     * setting it here.
     */
    private int lp_id;
    private double lp_monto;
    /**
     * The payment date stays a String and the insert binds it as text.
     */
    private String lp_fecha_pago;
    private String lp_maquina;
    private int lp_usuario;
    private int lp_estado;
    
    public int getLp_id() {
        return lp_id;
    }

    public void setLp_id(int lp_id) {
        this.lp_id = lp_id;
    }

    public double getLp_monto() {
        return lp_monto;
    }

    public void setLp_monto(double lp_monto) {
        this.lp_monto = lp_monto;
    }

    public String getLp_fecha_pago() {
        return lp_fecha_pago;
    }

    public void setLp_fecha_pago(String lp_fecha_pago) {
        this.lp_fecha_pago = lp_fecha_pago;
    }

    public String getLp_maquina() {
        return lp_maquina;
    }

    public void setLp_maquina(String lp_maquina) {
        this.lp_maquina = lp_maquina;
    }

    public int getLp_usuario() {
        return lp_usuario;
    }

    public void setLp_usuario(int lp_usuario) {
        this.lp_usuario = lp_usuario;
    }
    
     public int getLp_estado() {
        return lp_estado;
    }

    public void setLp_estado(int lp_estado) {
        this.lp_estado = lp_estado;
    }
}
