package data.repository;

import Qd.D_2;
import Qd.M_2;

import Xd.f_2;

import app.serialization.UserProfileData;

import core.network.api.ApiService;

import feature.user.cabinet.domain.repository.CabinetRepository;

import mvi.store.user.cabinet.CabinetSubmitContinuation;
import mvi.store.user.cabinet.CabinetUpdateContinuation;
import mvi.store.user.cabinet.changeMainContact.ChangeMainContactContinuation;

import app.auth2.LoadCabinetProfile;

/**
 * Each method passes a call object and the caller's continuation to D_2.y. The Object return type
 * lets a suspend call hand back either its result or a suspension marker.
 */
public final class CabinetRepositoryImpl implements CabinetRepository {
    public final ApiService apiService;

    public CabinetRepositoryImpl(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public final Object changeMainContact(String contact, String code, ChangeMainContactContinuation continuation) {
        f_2 dispatcher = M_2.a;
        return D_2.y(Xd.e_2.c, new ChangeMainContactCall(this, contact, code, null), continuation);
    }

    @Override
    public final Object loadCabinet(LoadCabinetProfile continuation) {
        f_2 dispatcher = M_2.a;
        return D_2.y(Xd.e_2.c, new FetchProfileCall(this, null), continuation);
    }

    @Override
    public final Object submitCabinet(String oldPassword, String newPassword, CabinetSubmitContinuation continuation) {
        f_2 dispatcher = M_2.a;
        return D_2.y(Xd.e_2.c, new ChangePasswordCall(this, oldPassword, newPassword, null), continuation);
    }

    @Override
    public final Object updateCabinet(UserProfileData userProfileData, CabinetUpdateContinuation continuation) {
        f_2 dispatcher = M_2.a;
        // Unlike the other call objects, this one takes its data argument before the repository.
        return D_2.y(Xd.e_2.c, new UpdateProfileCall(userProfileData, this, null), continuation);
    }
}
