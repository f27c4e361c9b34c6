package Model;

/**
 * The logged-in user that a host program hands to InterfaceSeguridad.Login; the forms here read
 * none of its members.
 */
public class UsuarioVO {
}
