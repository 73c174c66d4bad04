/*
 * A class with no members, used as the type of the data payload in AppInstallRequestBody.
 */
package com.bratelor.shopifymobileapp.repository.models.requestBody

class AppInstallData
