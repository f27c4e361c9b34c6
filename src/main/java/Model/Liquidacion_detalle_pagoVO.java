/*
 * Carries the liquidation id, payment id and state that DAOLiquidacion_detalle_pago.insert copies
 * into one new row.
 */
package Model;

/**
 * Plain holder for one liquidacion_detalle_pago row; no field is checked.
 */
public class Liquidacion_detalle_pagoVO {

    /**
     * Primitive ints, so any field never set is written as 0.
     */
    private int ldp_id_liquidacion;
    private int ldp_id_pago;
    private int ldp_estado;

    public int getLdp_id_liquidacion() {
        return ldp_id_liquidacion;
    }

    public void setLdp_id_liquidacion(int ldp_id_liquidacion) {
        this.ldp_id_liquidacion = ldp_id_liquidacion;
    }

    public int getLdp_id_pago() {
        return ldp_id_pago;
    }

    public void setLdp_id_pago(int ldp_id_pago) {
        this.ldp_id_pago = ldp_id_pago;
    }

    public int getLdp_estado() {
        return ldp_estado;
    }

    public void setLdp_estado(int ldp_estado) {
        this.ldp_estado = ldp_estado;
    }
}
