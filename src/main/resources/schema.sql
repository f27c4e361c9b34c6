-- Tables of the purchase payments. Dates are timestamps: the program sends them as
-- 'yyyy/MM/dd HH:mm:ss' text, which the stringtype=unspecified connection lets PostgreSQL read.
CREATE TABLE proveedors (
    id serial PRIMARY KEY,
    nombre varchar(200)
);

CREATE TABLE pago_compras (
    pc_id serial PRIMARY KEY,
    pc_proveedor integer REFERENCES proveedors (id),
    pc_bl varchar(100),
    pc_contenedor varchar(100),
    pc_costoflete numeric(14,2) DEFAULT 0,
    pc_desconsolidada numeric(14,2) DEFAULT 0,
    pc_garantia numeric(14,2) DEFAULT 0,
    pc_docpagajapon numeric(14,2) DEFAULT 0,
    pc_comihansa numeric(14,2) DEFAULT 0,
    pc_cominestor numeric(14,2) DEFAULT 0,
    pc_comicontenedor numeric(14,2) DEFAULT 0,
    pc_comijose numeric(14,2) DEFAULT 0,
    pc_montototalcomi numeric(14,2) DEFAULT 0,
    pc_fechapago timestamp,
    pc_usuario integer,
    pc_maquina varchar(100),
    pc_cantidad integer,
    pc_estado integer DEFAULT 0
);

CREATE TABLE pago_compras_detalle (
    pcd_id serial PRIMARY KEY,
    id_pago_compras integer REFERENCES pago_compras (pc_id),
    pcd_chasis varchar(100)
);

CREATE TABLE liquidacion_pago (
    lp_id serial PRIMARY KEY,
    lp_monto numeric(14,2),
    lp_fecha_pago timestamp,
    lp_maquina varchar(100),
    lp_usuario integer,
    lp_estado integer
);

CREATE TABLE liquidacion_detalle_pago (
    ldp_id serial PRIMARY KEY,
    ldp_id_liquidacion integer REFERENCES liquidacion_pago (lp_id),
    ldp_id_pago integer REFERENCES pago_compras (pc_id),
    ldp_estado integer
);
