/*
 * Implements the four CabinetRepository operations the same way. Each builds a call object from
 * its arguments and this repository, then runs that object's execute through D_2.y with Xd.e_2.c
 * and the caller's continuation. The result of D_2.y is returned as the operation's result. The
 * repository's only state is apiService, which the call objects receive through this.
 */
package data.repository;

import Qd.D_2;
import Qd.M_2;

import Xd.f_2;

import app.serialization.UserProfileData;

import core.network.api.ApiService;

import feature.user.cabinet.domain.repository.CabinetRepository;

import kotlin.coroutines.Continuation;

public final class CabinetRepositoryImpl implements CabinetRepository {
    public final ApiService apiService;

    public CabinetRepositoryImpl(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public final Object changeMainContact(String contact, String code, Continuation continuation) {
        f_2 dispatcher = M_2.a;
        // The lambda ignores its scope and passes only its own continuation to execute. A fresh
        // call object is built each time the lambda runs, and the same pattern repeats in the
        // three methods below.
        return D_2.y(Xd.e_2.c, (scope, cont) -> new ChangeMainContactCall(contact, code, this).execute(cont), continuation);
    }

    @Override
    public final Object loadCabinet(Continuation continuation) {
        f_2 dispatcher = M_2.a;
        return D_2.y(Xd.e_2.c, (scope, cont) -> new FetchProfileCall(this).execute(cont), continuation);
    }

    @Override
    public final Object submitCabinet(String oldPassword, String newPassword, Continuation continuation) {
        f_2 dispatcher = M_2.a;
        return D_2.y(Xd.e_2.c, (scope, cont) -> new ChangePasswordCall(oldPassword, newPassword, this).execute(cont), continuation);
    }

    @Override
    public final Object updateCabinet(UserProfileData userProfileData, Continuation continuation) {
        f_2 dispatcher = M_2.a;
        return D_2.y(Xd.e_2.c, (scope, cont) -> new UpdateProfileCall(userProfileData, this).execute(cont), continuation);
    }
}
