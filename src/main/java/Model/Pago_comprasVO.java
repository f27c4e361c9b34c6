/*
 * Holds the values of one pago_compras row: three texts, nine amounts as double, an id, a quantity
 * and a state, each with its own getter and setter and no logic between them. Every accessor
 * capitalises the part after the pc_ prefix except those of pc_cantidad and pc_estado, so code or
 * tools that find properties by name must use each spelling as it stands.
 */
package Model;

/**
 * Plain holder for one pago_compras row; no field is checked.
 */
public class Pago_comprasVO {

    /**
     * Row key; 0 until set, as for every primitive field here.
     */
    private int pc_id;
    /**
     * Text fields start as null until set.
     */
    private String pc_bl;
    private String pc_contenedor;
    private double pc_costoflete;
    private double pc_desconsolidada;
    private double pc_garantia;
    private double pc_docpagajapon;
    private double pc_comihansa;
    private double pc_cominestor;
    private double pc_comicontenedor;
    private double pc_comijose;
    private double pc_montototalcomi;
    /**
     * Kept as text, not as a date type; nothing here checks its form.
     */
    private String pc_fechapago;
    /**
     * Units the payment covers; in the test data the chassis rows of a payment match this count.
     */
    private int pc_cantidad;
    /**
     * In the test data 0 is a row listed as SIN PAGO and 1 one listed as PAGADO.
     */
    private int pc_estado;

    public int getPc_Id() {
        return pc_id;
    }

    public void setPc_Id(int pc_id) {
        this.pc_id = pc_id;
    }

    public String getPc_Bl() {
        return pc_bl;
    }

    public void setPc_Bl(String pc_bl) {
        this.pc_bl = pc_bl;
    }

    public String getPc_Contenedor() {
        return pc_contenedor;
    }

    public void setPc_Contenedor(String pc_contenedor) {
        this.pc_contenedor = pc_contenedor;
    }

    public double getPc_Costoflete() {
        return pc_costoflete;
    }

    public void setPc_Costoflete(double pc_costoflete) {
        this.pc_costoflete = pc_costoflete;
    }

    public double getPc_Desconsolidada() {
        return pc_desconsolidada;
    }

    public void setPc_Desconsolidada(double pc_desconsolidada) {
        this.pc_desconsolidada = pc_desconsolidada;
    }

    public double getPc_Garantia() {
        return pc_garantia;
    }

    public void setPc_Garantia(double pc_garantia) {
        this.pc_garantia = pc_garantia;
    }

    public double getPc_Docpagajapon() {
        return pc_docpagajapon;
    }

    public void setPc_Docpagajapon(double pc_docpagajapon) {
        this.pc_docpagajapon = pc_docpagajapon;
    }

    public double getPc_Comihansa() {
        return pc_comihansa;
    }

    public void setPc_Comihansa(double pc_comihansa) {
        this.pc_comihansa = pc_comihansa;
    }

    public double getPc_Cominestor() {
        return pc_cominestor;
    }

    public void setPc_Cominestor(double pc_cominestor) {
        this.pc_cominestor = pc_cominestor;
    }

    public double getPc_Comicontenedor() {
        return pc_comicontenedor;
    }

    public void setPc_Comicontenedor(double pc_comicontenedor) {
        this.pc_comicontenedor = pc_comicontenedor;
    }

    public double getPc_Comijose() {
        return pc_comijose;
    }

    public void setPc_Comijose(double pc_comijose) {
        this.pc_comijose = pc_comijose;
    }

    public double getPc_Montototalcomi() {
        return pc_montototalcomi;
    }

    public void setPc_Montototalcomi(double pc_montototalcomi) {
        this.pc_montototalcomi = pc_montototalcomi;
    }

    public String getPc_Fechapago() {
        return pc_fechapago;
    }

    public void setPc_Fechapago(String pc_fechapago) {
        this.pc_fechapago = pc_fechapago;
    }

    /**
     * Lower-case getter name, unlike the accessors above.
     */
    public int getPc_cantidad() {
        return pc_cantidad;
    }

    public void setPc_cantidad(int pc_cantidad) {
        this.pc_cantidad = pc_cantidad;
    }

    public int getPc_estado() {
        return pc_estado;
    }

    public void setPc_estado(int pc_estado) {
        this.pc_estado = pc_estado;
    }
}
