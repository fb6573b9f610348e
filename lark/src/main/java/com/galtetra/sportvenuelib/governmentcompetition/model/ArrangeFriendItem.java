/*
 * Holds a pair of sign-up member records, one for a left slot and one for a right slot, through
 * plain getters and setters; the class is Serializable, so Java serialization can write it.
 */
package com.galtetra.sportvenuelib.governmentcompetition.model;

import com.galtetra.httplib.models.obj.sportvenue.SignUpMemberMsg;

import java.io.Serializable;

public class ArrangeFriendItem implements Serializable {
	/**
	 * Either side stays null until its setter is called.
	 */
	private SignUpMemberMsg signUpMemberMsgLeft;
	private SignUpMemberMsg signUpMemberMsgRight;

	public SignUpMemberMsg getSignUpMemberMsgLeft() {
		return signUpMemberMsgLeft;
	}

	public void setSignUpMemberMsgLeft(SignUpMemberMsg signUpMemberMsgLeft) {
		this.signUpMemberMsgLeft = signUpMemberMsgLeft;
	}

	public SignUpMemberMsg getSignUpMemberMsgRight() {
		return signUpMemberMsgRight;
	}

	public void setSignUpMemberMsgRight(SignUpMemberMsg signUpMemberMsgRight) {
		this.signUpMemberMsgRight = signUpMemberMsgRight;
	}
}
