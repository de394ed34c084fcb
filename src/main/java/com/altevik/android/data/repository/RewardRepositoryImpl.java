/*
 * Serves reward data to the domain layer from two API sources and one local price-range table.
 * getRewards maps the catalog from the reward API, then scans every price and replaces the stored
 * min/max row. getRewardPriceRange reads that row back later. Order, promo-code, phone-reward and
 * favourite calls go straight to the reward API, and some map the reply into domain models. The
 * generic reward mapper and the API and database sources are handed to the base class; the other
 * mappers and sources are held here.
 */
package com.altevik.android.data.repository;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.data.api.models_kt.rewards.MarkerAndTagsResponse;
import com.altevik.android.data.api.source.DictionariesApiDataSource;
import com.altevik.android.data.api.source.RewardApiDataSource;
import com.altevik.android.data.db.source.RewardDbDataSource;
import com.altevik.android.data.db.source.RewardPriceRangeDbDataSource;
import com.altevik.android.data.entity.RewardEntity;
import com.altevik.android.data.entity.RewardPriceRangeEntity;
import com.altevik.android.data.entity.mapper.reward.CatalogResponseMapperKt;
import com.altevik.android.data.entity.mapper.reward.RewardEntityDataMapper;
import com.altevik.android.data.entity.mapper.reward.RewardMarkerAndTagsMapper;
import com.altevik.android.data.entity.mapper.reward.RewardOrderResponseEntityDataMapper;
import com.altevik.android.data.entity.mapper.reward.RewardPriceRangeEntityDataMapper;
import com.altevik.android.data.entity.mapper.reward.RewardsModelMapperKt;
import com.altevik.android.data.repository.base.BaseDataRepository;
import com.altevik.android.domain.model.reward.CategoryDomain;
import com.altevik.android.domain.model.reward.MarkersTagsCategoriesDomain;
import com.altevik.android.domain.model.reward.RewardDataModel;
import com.altevik.android.domain.model.reward.RewardModel;
import com.altevik.android.domain.model.reward.RewardOrderResponseModel;
import com.altevik.android.domain.model.reward.RewardPriceRangeModel;
import com.altevik.android.domain.model.reward.RewardsDataModel;
import com.altevik.android.domain.repository.RewardRepository;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class RewardRepositoryImpl extends BaseDataRepository<RewardEntity, RewardModel,
        RewardDbDataSource, RewardApiDataSource> implements RewardRepository {

    /**
     * These mappers are used only in this class; the main reward mapper goes to the base class and
     * is reached there as mapper.
     */
    private final RewardPriceRangeEntityDataMapper rewardPriceRangeEntityDataMapper;
    private final RewardOrderResponseEntityDataMapper rewardOrderResponseEntityDataMapper;
    private final RewardMarkerAndTagsMapper rewardMarkerAndTagsMapper;

    /**
     * The price-range table: findMinMaxRewardPrices writes it and getRewardPriceRange reads it.
     */
    private final RewardPriceRangeDbDataSource rewardPriceRangeDbDataSource;
    /**
     * The dictionary API, used here only for the marker/tag list and the reward categories.
     */
    private final DictionariesApiDataSource dictionariesApiDataSource;

    public RewardRepositoryImpl(
            RewardApiDataSource apiDataSource,
            RewardDbDataSource dbDataSource,
            RewardPriceRangeDbDataSource rewardPriceRangeDbDataSource,
            DictionariesApiDataSource dictionariesApiDataSource,
            RewardPriceRangeEntityDataMapper rewardPriceRangeEntityDataMapper,
            RewardEntityDataMapper mapper,
            SharedPrefsDataManager sharedPrefsManager,
            RewardOrderResponseEntityDataMapper rewardOrderResponseEntityDataMapper,
            RewardMarkerAndTagsMapper rewardMarkerAndTagsMapper) {
        super(mapper, apiDataSource, dbDataSource, sharedPrefsManager);


        this.rewardPriceRangeDbDataSource = rewardPriceRangeDbDataSource;
        this.dictionariesApiDataSource = dictionariesApiDataSource;

        this.rewardPriceRangeEntityDataMapper = rewardPriceRangeEntityDataMapper;
        this.rewardOrderResponseEntityDataMapper = rewardOrderResponseEntityDataMapper;
        this.rewardMarkerAndTagsMapper = rewardMarkerAndTagsMapper;
    }

    /**
     * Zips the marker/tag request with the category request and emits once both have succeeded.
     * Each source's error is replaced by an empty response or an empty list, so a failing
     * dictionary call gives partial or empty data instead of an error.
     */
    @Override
    public Single<MarkersTagsCategoriesDomain> getMarkersTagsCategories() {
        Single<MarkerAndTagsResponse> single = dictionariesApiDataSource.getMarkersAndTagsRewards()
                .onErrorReturnItem(new MarkerAndTagsResponse());
        Single<? extends List> listSingle = dictionariesApiDataSource.getRewardCategories()
                .onErrorReturnItem(new ArrayList<>());
        return Single.zip(single, listSingle, this::combineMarkersTagsCategories);
    }

    /**
     * Maps the first stored price-range row, which is the row getRewards writes through
     * findMinMaxRewardPrices.
     */
    @Override
    public Single<RewardPriceRangeModel> getRewardPriceRange() {
        return rewardPriceRangeDbDataSource.getFirst()
                .map(rewardPriceRangeEntityDataMapper::transformFrom);
    }

    /**
     * Maps the API catalog to the domain model, then recomputes and stores the price range before
     * the subscriber gets the result. If the save throws, the whole Single fails instead of
     * emitting.
     */
    @Override
    public Single<RewardsDataModel> getRewards() {
        return apiDataSource.getRewards()
                .map(RewardsModelMapperKt::toRewardsModel)
                .doOnSuccess(this::updatePriceRange);
    }

    @Override
    public Single<RewardModel> loadRewardById(String id) {
        return apiDataSource.getRewardById(id).map(mapper::transformFrom);
    }

    @Override
    public Completable orderPromoCode(String id, String code) {
        return apiDataSource.orderPromoCode(id, code);
    }

    @Override
    public Completable orderLifecellReward(String id, int phone, String city, String alias) {
        return apiDataSource.orderLifecell(id, phone, city, alias);
    }

    @Override
    public Single<RewardOrderResponseModel> orderReward(String id, String name, String phone) {
        return apiDataSource.orderReward(id, name, phone)
                .map(rewardOrderResponseEntityDataMapper::transformFrom);
    }

    @Override
    public Completable setFavorite(String id, boolean like) {
        return apiDataSource.setFavorite(id, like);
    }

    /**
     * Takes the lowest and highest non-null price and saves them through saveAndRemoveOther,
     * blocking the current thread until the write completes. Example: prices 30, null and 10 give
     * min 10 and max 30. A null list saves nothing. An empty list, or one with only null prices,
     * still saves min Integer.MAX_VALUE and max Integer.MIN_VALUE.
     */
    private void findMinMaxRewardPrices(List<RewardDataModel> rewards) {
        if (rewards != null) {
            int minPrice = Integer.MAX_VALUE;
            int maxPrice = Integer.MIN_VALUE;

            for (RewardDataModel reward : rewards) {
                Integer priceOfReward = reward.getPrice();
                if (priceOfReward != null) {
                    minPrice = Math.min(minPrice, priceOfReward);
                    maxPrice = Math.max(maxPrice, priceOfReward);
                }
            }

            RewardPriceRangeEntity rewardPriceRange = new RewardPriceRangeEntity();
            rewardPriceRange.setMin(minPrice);
            rewardPriceRange.setMax(maxPrice);
            rewardPriceRangeDbDataSource.saveAndRemoveOther(rewardPriceRange).blockingAwait();
        }
    }

    /**
     * Builds the zipped result: markers and tags come from the mapped dictionary response, and
     * categories come from the raw list mapped by the marker-and-tags mapper.
     */
    private MarkersTagsCategoriesDomain combineMarkersTagsCategories(MarkerAndTagsResponse markersAndTags,
                                                                     List categoryMetaEntities) {
        MarkersTagsCategoriesDomain tags = CatalogResponseMapperKt.toMarkerAndTagsDomain(markersAndTags);
        List<CategoryDomain> categoryMetaDomain = rewardMarkerAndTagsMapper.transformFrom(categoryMetaEntities);
        return new MarkersTagsCategoriesDomain(tags.getMarkers(), tags.getTags(), categoryMetaDomain);
    }

    /**
     * Runs as the doOnSuccess callback in getRewards, on whatever thread the API Single signals
     * success.
     */
    private void updatePriceRange(RewardsDataModel rewardsDataModel) {
        findMinMaxRewardPrices(rewardsDataModel.getRewards());
    }
}
