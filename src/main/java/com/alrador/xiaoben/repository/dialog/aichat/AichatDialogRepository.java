/*
 * Adds nothing to BaseRepository; its empty injectable constructor lets Dagger build it directly.
 */
package com.alrador.xiaoben.repository.dialog.aichat;

import com.alrador.xiaoben.base.repository.BaseRepository;
import javax.inject.Inject;

public final class AichatDialogRepository extends BaseRepository {

    @Inject
    public AichatDialogRepository() {

    }


}
