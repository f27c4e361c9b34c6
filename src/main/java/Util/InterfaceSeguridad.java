package Util;

import Model.UsuarioVO;

/**
 * Implemented by the forms; the host program calls Login with the user that has logged in.
 */
public interface InterfaceSeguridad {

    void Login(int usuario, boolean login, UsuarioVO usua);
}
