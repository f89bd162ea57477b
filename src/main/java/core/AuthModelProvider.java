package core;

import com.alralin.commons.AuthModel;

/** A payment screen that can hand its decoded request (AuthModel) to the sheets it shows. */
public interface AuthModelProvider {
    AuthModel getAuthModel();
}
