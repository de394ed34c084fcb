/*
 * Converts data entities into domain models through a shared BaseMapper, in a form an RxJava map
 * operator can use. The type chosen at construction fixes which entity class apply expects, and a
 * mismatched input fails the cast with ClassCastException.
 */
package unnamed;

import com.altevik.android.data.entity.PartnerEntity;
import com.altevik.android.data.entity.RewardEntity;
import com.altevik.android.data.entity.TargetEntity;
import com.altevik.android.data.entity.UserEntity;
import com.altevik.android.data.entity.mapper.BaseMapper;
import com.altevik.android.domain.model.PartnerModel;
import com.altevik.android.domain.model.TargetModel;
import com.altevik.android.domain.model.UserModel;
import com.altevik.android.domain.model.reward.RewardModel;

import io.reactivex.functions.Function;

import java.util.List;

public final class MapperFunction implements Function {
    public final int type;
    public final BaseMapper mapper;

    @Override
    public final Object apply(Object obj) {
        // Type 0 maps a Partner entity, 2 a Reward, 3 a Target, and any other value a User; type 1
        // maps a whole List and returns the mapper's list result without a cast.
        switch (this.type) {
            case 0:
                return (PartnerModel) this.mapper.transformFrom((PartnerEntity) obj);
            case 1:
                return this.mapper.transformFrom((List) obj);
            case 2:
                return (RewardModel) this.mapper.transformFrom((RewardEntity) obj);
            case 3:
                return (TargetModel) this.mapper.transformFrom((TargetEntity) obj);
            default:
                return (UserModel) this.mapper.transformFrom((UserEntity) obj);
        }
    }

    /**
     * The mapper passed here must accept the entity class that the chosen type casts to.
     */
    public MapperFunction(BaseMapper baseMapper, int type) {
        this.type = type;
        this.mapper = baseMapper;
    }
}
