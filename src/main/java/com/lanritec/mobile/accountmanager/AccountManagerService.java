package com.lanritec.mobile.accountmanager;

/**
 * Holds the account that is open now; sign-in itself is not part of this code base, so the main
 * activity opens the account that its launching intent gives.
 */
public class AccountManagerService {

    private String currentAccountIdentifier;

    /**
     * Each call replaces the last account; a null identifier leaves isOpen() false.
     */
    public void open(String accountIdentifier) {
        this.currentAccountIdentifier = accountIdentifier;
    }

    public boolean isOpen() {
        return currentAccountIdentifier != null;
    }

    public String getCurrentAccountIdentifier() {
        return currentAccountIdentifier;
    }
}
