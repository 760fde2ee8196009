package repository.factory;

import com.alrador.xiaoben.base.repository.BaseRepository;

import h3.a_2;

/**
 * 项目功能的Repository
 */
public final class DataRepository extends BaseRepository {

    /**
     * Empty constructor; the data source is set afterwards by the members injector.
     */
    @a_2
    public DataRepository() {
    }
}
