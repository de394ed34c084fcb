/*
 * Stores the mapper, API source, database source and preferences manager that a repository
 * subclass reads through protected final fields, each set once in the constructor.
 */
package com.altevik.android.data.repository.base;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.data.db.source.BaseDbDataSource;
import com.altevik.android.data.entity.mapper.BaseMapper;

import io.realm.RealmModel;

/**
 * The bound makes the database source and the mapper share one Realm Entity type, while
 * ApiDataSource has no bound at all.
 */
public abstract class BaseDataRepository<Entity extends RealmModel, Model, DbDataSource extends BaseDbDataSource<Entity>, ApiDataSource> {

    protected final DbDataSource dbDataSource;
    protected final ApiDataSource apiDataSource;
    protected final BaseMapper<Entity, Model> mapper;
    protected final SharedPrefsDataManager sharedPrefsManager;

    /**
     * Takes the API source before the database source, the reverse of the field order, so
     * subclasses must pass arguments in this order.
     */
    public BaseDataRepository(BaseMapper<Entity, Model> mapper,
                              ApiDataSource apiDataSource,
                              DbDataSource dataBaseSource,
                              SharedPrefsDataManager sharedPrefsManager) {
        this.mapper = mapper;
        this.dbDataSource = dataBaseSource;
        this.apiDataSource = apiDataSource;
        this.sharedPrefsManager = sharedPrefsManager;
    }

}
