/*
 * Stand-in for the Baidu location SDK (com.baidu.location): the address of a fix, its parts as
 * the SDK's public fields.
 */
package com.baidu.location;

public final class Address {

    public final String city;
    public final String district;
    public final String street;
    public final String streetNumber;

    private Address(Builder builder) {
        city = builder.city;
        district = builder.district;
        street = builder.street;
        streetNumber = builder.streetNumber;
    }

    public static class Builder {
        private String city;
        private String district;
        private String street;
        private String streetNumber;

        public Builder city(String city) {
            this.city = city;
            return this;
        }

        public Builder district(String district) {
            this.district = district;
            return this;
        }

        public Builder street(String street) {
            this.street = street;
            return this;
        }

        public Builder streetNumber(String streetNumber) {
            this.streetNumber = streetNumber;
            return this;
        }

        public Address build() {
            return new Address(this);
        }
    }
}
