package com.velmero.spendmoreprovinces.model.login;

public class RegisterInvitationRequest {
}
