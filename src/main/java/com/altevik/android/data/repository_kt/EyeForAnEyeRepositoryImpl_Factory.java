/*
 * Builds EyeForAnEyeRepositoryImpl instances for dependency injection from seven providers. There
 * is one remote source and six response mappers, covering prizes, campaign, game results, leader
 * board, car details and rules. The providers are kept unresolved and read in a fixed order each
 * time get() runs, so every call yields a new repository built from the providers' current
 * results. create() wraps the providers in a new factory, while newInstance() builds the
 * repository straight from objects that are already resolved. The prizes and rules mappers each
 * need an item mapper of their own, which their own factories take in.
 */
package com.altevik.android.data.repository_kt;

import com.altevik.android.data.api.sorce_kt.EyeForAnEyeRemoteSource;
import com.altevik.android.data.entity.mapper.eye_for_an_eye.campaign.CampaignResponseMapper;
import com.altevik.android.data.entity.mapper.eye_for_an_eye.car_details.CarDetailsResponseMapper;
import com.altevik.android.data.entity.mapper.eye_for_an_eye.game.GameResultResponseMapper;
import com.altevik.android.data.entity.mapper.eye_for_an_eye.leader_board.LeaderBoardResponseMapper;
import com.altevik.android.data.entity.mapper.eye_for_an_eye.prizes.PrizesResponseMapper;
import com.altevik.android.data.entity.mapper.eye_for_an_eye.rules.RulesResponseMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link EyeForAnEyeRepositoryImpl}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EyeForAnEyeRepositoryImpl_Factory implements Factory<EyeForAnEyeRepositoryImpl> {
  // Source for remote calls. Each of the six mapper providers that follow serves one kind of
  // response.
  private final Provider<EyeForAnEyeRemoteSource> remoteSourceProvider;

  private final Provider<PrizesResponseMapper> prizesResponseMapperProvider;

  private final Provider<CampaignResponseMapper> campaignResponseMapperProvider;

  private final Provider<GameResultResponseMapper> gameResultResponseMapperProvider;

  private final Provider<LeaderBoardResponseMapper> leaderBoardResponseMapperProvider;

  private final Provider<CarDetailsResponseMapper> carDetailsResponseMapperProvider;

  private final Provider<RulesResponseMapper> rulesResponseMapperProvider;

  public EyeForAnEyeRepositoryImpl_Factory(
      Provider<EyeForAnEyeRemoteSource> remoteSourceProvider,
      Provider<PrizesResponseMapper> prizesResponseMapperProvider,
      Provider<CampaignResponseMapper> campaignResponseMapperProvider,
      Provider<GameResultResponseMapper> gameResultResponseMapperProvider,
      Provider<LeaderBoardResponseMapper> leaderBoardResponseMapperProvider,
      Provider<CarDetailsResponseMapper> carDetailsResponseMapperProvider,
      Provider<RulesResponseMapper> rulesResponseMapperProvider) {
    // Providers are stored without being called, so creating this factory constructs neither the
    // remote source nor any mapper.
    this.remoteSourceProvider = remoteSourceProvider;
    this.prizesResponseMapperProvider = prizesResponseMapperProvider;
    this.campaignResponseMapperProvider = campaignResponseMapperProvider;
    this.gameResultResponseMapperProvider = gameResultResponseMapperProvider;
    this.leaderBoardResponseMapperProvider = leaderBoardResponseMapperProvider;
    this.carDetailsResponseMapperProvider = carDetailsResponseMapperProvider;
    this.rulesResponseMapperProvider = rulesResponseMapperProvider;
  }

  @Override
  public EyeForAnEyeRepositoryImpl get() {
    // Each provider is resolved exactly once per call, in declaration order. A provider that
    // throws ends the call before any repository exists.
    return newInstance(
        remoteSourceProvider.get(),
        prizesResponseMapperProvider.get(),
        campaignResponseMapperProvider.get(),
        gameResultResponseMapperProvider.get(),
        leaderBoardResponseMapperProvider.get(),
        carDetailsResponseMapperProvider.get(),
        rulesResponseMapperProvider.get());
  }

  // Takes the same seven providers as the constructor and returns a new factory on every call,
  // unlike the dependency-free item mapper factories, which share one instance.
  public static EyeForAnEyeRepositoryImpl_Factory create(
      Provider<EyeForAnEyeRemoteSource> remoteSourceProvider,
      Provider<PrizesResponseMapper> prizesResponseMapperProvider,
      Provider<CampaignResponseMapper> campaignResponseMapperProvider,
      Provider<GameResultResponseMapper> gameResultResponseMapperProvider,
      Provider<LeaderBoardResponseMapper> leaderBoardResponseMapperProvider,
      Provider<CarDetailsResponseMapper> carDetailsResponseMapperProvider,
      Provider<RulesResponseMapper> rulesResponseMapperProvider) {
    return new EyeForAnEyeRepositoryImpl_Factory(
        remoteSourceProvider,
        prizesResponseMapperProvider,
        campaignResponseMapperProvider,
        gameResultResponseMapperProvider,
        leaderBoardResponseMapperProvider,
        carDetailsResponseMapperProvider,
        rulesResponseMapperProvider);
  }

  /** Proxies {@link EyeForAnEyeRepositoryImpl#EyeForAnEyeRepositoryImpl(EyeForAnEyeRemoteSource, PrizesResponseMapper, CampaignResponseMapper, GameResultResponseMapper, LeaderBoardResponseMapper, CarDetailsResponseMapper, RulesResponseMapper)} */
  public static EyeForAnEyeRepositoryImpl newInstance(
      EyeForAnEyeRemoteSource remoteSource,
      PrizesResponseMapper prizesResponseMapper,
      CampaignResponseMapper campaignResponseMapper,
      GameResultResponseMapper gameResultResponseMapper,
      LeaderBoardResponseMapper leaderBoardResponseMapper,
      CarDetailsResponseMapper carDetailsResponseMapper,
      RulesResponseMapper rulesResponseMapper) {
    // Parameter order mirrors the repository constructor. Every parameter type is distinct, so a
    // misordered argument fails to compile.
    return new EyeForAnEyeRepositoryImpl(
        remoteSource,
        prizesResponseMapper,
        campaignResponseMapper,
        gameResultResponseMapper,
        leaderBoardResponseMapper,
        carDetailsResponseMapper,
        rulesResponseMapper);
  }
}
